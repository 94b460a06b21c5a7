import java.util.Locale;

/**
 * Строки апплета на языке текущей локали.
 */
public class Messenger
{
   /**
    * Name of the applet whose strings are read; the host sets it when it loads the applet.
    */
   public static String applet;

   private static StringTable table;
   /**
    * Class that filled the table: the applet's name and the locale's code, 0419 or 0409.
    */
   private static String tableClass;

   /**
    * The text with that id from the applet's table for the current locale, Russian for the ru
    * language and English otherwise. The table is filled once for each locale it is read in.
    */
   public static String GetString(int id)
   {
      String name = applet + ("ru".equals(Locale.getDefault().getLanguage()) ? "0419" : "0409");
      if (!name.equals(tableClass))
      {
         StringTable strings = new StringTable();
         try
         {
            Class.forName(name).getMethod("init", StringTable.class).invoke(null, strings);
         }
         catch (ReflectiveOperationException e)
         {
            throw new IllegalStateException("No string table " + name, e);
         }
         table = strings;
         tableClass = name;
      }
      return table.getString(id);
   }
}
