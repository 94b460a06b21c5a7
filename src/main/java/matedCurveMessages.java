/**
 * Файл ресурсов
 */
 
public class matedCurveMessages extends Messages
{
   /**
    * Ids of the first and second curve prompts, filled by both locale tables.
    */
   final static protected int     IDS_SELECT_CURVE_F = 68;
   final static protected int     IDS_SELECT_CURVE_S = 69;
}
