/**
 * Файл локализации для отображения ресурсов приложения на русском языке. 
 */
 
class matedCurve0419 extends matedCurveMessages
{
   /**
    * Fills the same five ids as the English table, so each id the applet reads resolves in either
    * locale.
    */
   static public void init(StringTable table)
   {
       table.putString(0, "Апплет построения сопрягающей кривой");
       table.putString(IDS_SELECT_CURVE_F, "Выберите первую кривую");
       table.putString(IDS_SELECT_CURVE_S, "Выберите вторую кривую");
       table.putString(35, "ОК");
       table.putString(36, "Отмена");
   }
}
