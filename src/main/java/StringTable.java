import java.util.HashMap;

/**
 * Таблица строк апплета: текст по его идентификатору.
 */
public class StringTable
{
   private final HashMap<Integer, String> strings = new HashMap<>();

   public void putString(int id, String text)
   {
      strings.put(id, text);
   }

   /**
    * The text with that id, or null when the table has none.
    */
   public String getString(int id)
   {
      return strings.get(id);
   }
}
