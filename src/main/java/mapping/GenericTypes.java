package mapping;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Resolves generic type arguments declared by a class.
 */
public abstract class GenericTypes {

    /**
     * Returns the second type argument of the first generic interface the given class implements,
     * i.e. the type of value the class is written for.
     * @param aClass the class whose declared value type is needed
     * @return the value type declared by the class
     */
    public static Type getValueType(Class aClass) {
        // The first implemented interface must be parameterized with at least two type arguments;
        // otherwise the cast or the index fails.
        ParameterizedType pt = (ParameterizedType) aClass.getGenericInterfaces()[0];
        return pt.getActualTypeArguments()[1];
    }
}
