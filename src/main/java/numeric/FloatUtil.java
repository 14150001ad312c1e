/*
 * Static float-to-int conversion that defers entirely to FloatConverter.toInt.
 */
package numeric;

public abstract class FloatUtil extends FloatConverter
{

   public static int floatToInt(float value)
   {
       return FloatConverter.toInt(value);
   }

}
