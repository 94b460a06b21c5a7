/**
 * Точка или вектор в пространстве.
 */
public class CVector
{
   private final double[] v = new double[3];

   /**
    * Sets it to the point p, given as x, y, z.
    */
   public void ReInit(double[] p)
   {
      System.arraycopy(p, 0, v, 0, 3);
   }

   public void Subtract(CVector a)
   {
      for (int i = 0; i < 3; i++)
         v[i] -= a.v[i];
   }

   public void Add(CVector a)
   {
      for (int i = 0; i < 3; i++)
         v[i] += a.v[i];
   }

   public void Mult(double s)
   {
      for (int i = 0; i < 3; i++)
         v[i] *= s;
   }

   public double Value(int i)
   {
      return v[i];
   }
}
