/**
 * Файл локализации для отображения ресурсов приложения на английском языке. 
 */
 
class matedCurve0409 extends matedCurveMessages
{
   static public void init(StringTable table)
   {
       // Ids 0, 35 and 36 are written as literals because matedCurveMessages names only the two
       // prompt ids; the frame reads 35 and 36 for its buttons.
       table.putString(0, "Applet for creating mated surface");
       table.putString(IDS_SELECT_CURVE_F, "Select first curve");
       table.putString(IDS_SELECT_CURVE_S, "Select second curve");
       table.putString(35, "OK");
       table.putString(36, "Cancel");
   }
}
