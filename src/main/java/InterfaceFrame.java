import com.ms.wfc.ui.Form;

/**
 * Базовый класс диалоговых окон апплета.
 */
public class InterfaceFrame extends Form
{
   /**
    * DialogResult.OK of WFC, which showDialog returns.
    */
   private static final int DIALOG_OK = 1;

   /**
    * Sets the dialog's result to OK; the caller then closes the dialog.
    */
   public void OK()
   {
      setDialogResult(DIALOG_OK);
   }
}
