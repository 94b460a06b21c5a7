/**
* Класс appletа по созданию сопрягающей кривой.
*/
public class matedCurve extends bCAD
{
   public long getVersion()
   {
      return 429396249L;
   }

   public void bcadmain(long ctxt)
   {
      // Prints string 0, the applet title, before the frame asks for the two curves.
      traceMessage(Messenger.GetString(0));
      matedCurveFrame frm = new matedCurveFrame(ctxt);

      // If either pick is cancelled, no dialog is shown.
      if (!frm.InitCurves())
          return;

      frm.showDialog();
   }
}
