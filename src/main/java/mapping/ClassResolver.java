/*
 * Maps a model class to the registered target class whose declared value type matches it. The
 * constructor reads each target's value type through GenericTypes.getValueType and records it in
 * exactTargets; array value types are also recorded under their component type in arrayTargets.
 * findTarget tries an Object entry first, then an exact hit, then a depth-first walk of
 * superclasses and interfaces, and caches any result of that walk back into exactTargets.
 */
package mapping;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ClassResolver implements TargetResolver {

    /**
     * Maps value type to target class, and also receives results cached by findTarget, so it grows
     * as new model classes are looked up.
     */
    public final Map exactTargets = new ConcurrentHashMap();
    /**
     * Keyed by array component type; for example, a target whose value type is int[] is stored
     * here under int.class.
     */
    public final Map arrayTargets = new ConcurrentHashMap();
    /**
     * Lets a primitive query such as int.class match a target registered for Integer.
     */
    public final Map primitiveWrappers = new ConcurrentHashMap() {
        {
            put(byte.class, Byte.class);
            put(short.class, Short.class);
            put(int.class, Integer.class);
            put(long.class, Long.class);
            put(float.class, Float.class);
            put(double.class, Double.class);
            put(char.class, Character.class);
            put(boolean.class, Boolean.class);
        }
    };

    public ClassResolver(Class... targetClasses) {
        for (Class targetClass : targetClasses) {
            registerTarget(targetClass);
        }
    }

    /**
     * Checks forClass itself first, then its generic superclass, then each generic interface in
     * declaration order, and returns the first match; the whole superclass chain is searched
     * before any interface is tried.
     */
    private Class findInHierarchy(Map targets, Class forClass) {
        if (targets.containsKey(forClass)) {
            return (Class) targets.get(forClass);
        }

        Class resultingClass = findInType(targets, forClass.getGenericSuperclass());

        if (resultingClass != null) {
            return resultingClass;
        }

        for (Type genericInterface : forClass.getGenericInterfaces()) {
            Class type = findInType(targets, genericInterface);

            if (type != null) {
                return type;
            }
        }

        return null;
    }

    private Class findInType(Map targets, Type type) {
        // Object, interfaces and primitives have a null generic superclass, so the walk ends here.
        if (type == null) {
            return null;
        }

        if (type instanceof Class) {
            Class findInHierarchy = findInHierarchy(targets, (Class) type);
            if (findInHierarchy != null) return findInHierarchy;

        }

        if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            if (!(parameterizedType.getRawType() instanceof Class)) {
                return null;
            }
            return findInHierarchy(targets, (Class) parameterizedType.getRawType());
        }

        return null;
    }

    private Class unwrapPrimitive(Class aClass) {
        return primitiveWrappers.containsKey(aClass) ?
                (Class) primitiveWrappers.get(aClass) : aClass;
    }

    /**
     * Only plain Class value types are registered, so a parameterized value type is ignored; a
     * later target with the same value type overwrites an earlier one.
     */
    private void registerTarget(Class resolverClass) {
        Type type = GenericTypes.getValueType(resolverClass);

        if (type instanceof Class) {
            Class forClass = (Class) type;

            if (forClass.isArray()) {
                arrayTargets.put(forClass.getComponentType(), resolverClass);
            }

            exactTargets.put(type, resolverClass);
        }
    }

    @Override
    public Class findTarget(Class modelClass) {
        if (modelClass == null) {
            return null;
        }

        Class query = unwrapPrimitive(modelClass);
        Class result;

        // A target registered for Object handles every class
        if (exactTargets.containsKey(Object.class)) {
            result = (Class) exactTargets.get(Object.class);
        } else if (exactTargets.containsKey(query)) {
            result = (Class) exactTargets.get(query);
        } else {
            Class viewClass;

            if (query.isArray()) {
                viewClass = findInType(arrayTargets, query.getComponentType());

            } else {
                viewClass = findInType(exactTargets, query);
            }

            // ConcurrentHashMap rejects null values, so misses are not cached and are walked again
            // on every later call.
            if (viewClass != null) {
                exactTargets.put(query, viewClass);
            }
            result = viewClass;
        }

        return result;
    }
}
