/**
 * Ломаная: точки кривой, упорядоченные от выбранного конца.
 */
public class PolyLine
{
   /**
    * Number of points.
    */
   public int dim;
   /**
    * Points as x, y, z triples.
    */
   private double[] points;

   /**
    * Takes the points and orders them so that point 0 is the end nearer to sidePoint.
    */
   public void Create(double[] xyz, double[] sidePoint)
   {
      dim = xyz.length / 3;
      points = xyz.clone();
      if (Distance(xyz, dim - 1, sidePoint) < Distance(xyz, 0, sidePoint))
      {
         for (int i = 0; i < dim; i++)
            System.arraycopy(xyz, 3 * (dim - 1 - i), points, 3 * i, 3);
      }
   }

   /**
    * Point i as x, y, z.
    */
   public double[] GetValue(int i)
   {
      return new double[] {points[3 * i], points[3 * i + 1], points[3 * i + 2]};
   }

   private static double Distance(double[] xyz, int i, double[] p)
   {
      return Math.hypot(Math.hypot(xyz[3 * i] - p[0], xyz[3 * i + 1] - p[1]), xyz[3 * i + 2] - p[2]);
   }
}
