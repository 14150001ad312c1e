/*
 * Holds one ClassResolver per constraint class, all built once in the static initializer, and
 * turns a constraint plus a model class into the validator class to run. resolve looks up the
 * resolver for the constraint, asks it for a target and turns a null answer into
 * UnsupportedTargetException. Which validator a model class gets is decided by each resolver's
 * value-type matching, so support for a new type comes from adding its validator class to the
 * matching list here.
 */
package mapping;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import basicvalidators.AssertFalseValidator;
import basicvalidators.AssertTrueValidator;
import basicvalidators.ImageLoaderValidator;
import basicvalidators.NullValidator;
import basicvalidators.PatternValidator;
import basicvalidators.RequiredValidator;

import constraints.AssertFalseConstraint;
import constraints.AssertTrueConstraint;
import constraints.FutureConstraint;
import constraints.ImageLoader;
import constraints.NotEmptyConstraint;
import constraints.NullConstraint;
import constraints.PastConstraint;
import constraints.PatternConstraint;
import constraints.RangeConstraint;
import constraints.RequiredConstraint;
import constraints.SizeConstraint;

import exceptions.UnsupportedTargetException;

import futurevalidators.FutureValidatorForCalendar;
import futurevalidators.FutureValidatorForDate;

import notemptyarrayvalidators.NotEmptyValidatorForArray;
import notemptyarrayvalidators.NotEmptyValidatorForBooleanArray;
import notemptyarrayvalidators.NotEmptyValidatorForByteArray;
import notemptyarrayvalidators.NotEmptyValidatorForCharArray;
import notemptyarrayvalidators.NotEmptyValidatorForDoubleArray;
import notemptyarrayvalidators.NotEmptyValidatorForFloatArray;
import notemptyarrayvalidators.NotEmptyValidatorForIntArray;
import notemptyarrayvalidators.NotEmptyValidatorForLongArray;
import notemptyarrayvalidators.NotEmptyValidatorForShortArray;

import notemptyvalidators.NotEmptyValidatorForCharSequence;
import notemptyvalidators.NotEmptyValidatorForCollection;
import notemptyvalidators.NotEmptyValidatorForMap;

import pastvalidators.PastValidatorForCalendar;
import pastvalidators.PastValidatorForDate;

import rangevalidators.RangeValidatorForDouble;
import rangevalidators.RangeValidatorForFloat;
import rangevalidators.RangeValidatorForInteger;
import rangevalidators.RangeValidatorForLong;

import sizearrayvalidators.SizeValidatorForArray;
import sizearrayvalidators.SizeValidatorForBooleanArray;
import sizearrayvalidators.SizeValidatorForByteArray;
import sizearrayvalidators.SizeValidatorForCharArray;
import sizearrayvalidators.SizeValidatorForDoubleArray;
import sizearrayvalidators.SizeValidatorForFloatArray;
import sizearrayvalidators.SizeValidatorForIntArray;
import sizearrayvalidators.SizeValidatorForLongArray;
import sizearrayvalidators.SizeValidatorForShortArray;

import sizevalidators.SizeValidatorForCharSequence;
import sizevalidators.SizeValidatorForCollection;
import sizevalidators.SizeValidatorForMap;

public abstract class ResolverRegistry {

    /**
     * Maps constraint class to TargetResolver; it is public and mutable, so entries can be
     * replaced after class loading.
     */
    public static final Map implementations = new ConcurrentHashMap();

    static {
        implementations.put(RequiredConstraint.class, new ClassResolver(
                RequiredValidator.class));

        // Primitive array validators are listed one by one because ClassResolver matches arrays by
        // component type, and a primitive component such as int has no superclass to fall back on.
        implementations.put(SizeConstraint.class, new ClassResolver(
                SizeValidatorForCharSequence.class, SizeValidatorForCollection.class,
                SizeValidatorForMap.class, SizeValidatorForArray.class,
                SizeValidatorForBooleanArray.class, SizeValidatorForByteArray.class,
                SizeValidatorForCharArray.class, SizeValidatorForDoubleArray.class,
                SizeValidatorForFloatArray.class, SizeValidatorForIntArray.class,
                SizeValidatorForShortArray.class, SizeValidatorForLongArray.class));

        // A primitive model class is boxed before lookup, so int and Integer fields resolve to the
        // same validator here.
        implementations.put(RangeConstraint.class, new ClassResolver(
                RangeValidatorForInteger.class, RangeValidatorForDouble.class,
                RangeValidatorForFloat.class, RangeValidatorForLong.class
        ));

        implementations.put(NotEmptyConstraint.class, new ClassResolver(
                NotEmptyValidatorForCharSequence.class, NotEmptyValidatorForCollection.class,
                NotEmptyValidatorForMap.class, NotEmptyValidatorForArray.class,
                NotEmptyValidatorForBooleanArray.class, NotEmptyValidatorForByteArray.class,
                NotEmptyValidatorForCharArray.class, NotEmptyValidatorForDoubleArray.class,
                NotEmptyValidatorForFloatArray.class, NotEmptyValidatorForIntArray.class,
                NotEmptyValidatorForShortArray.class, NotEmptyValidatorForLongArray.class));

        implementations.put(PatternConstraint.class, new ClassResolver(
                PatternValidator.class));

        // Subclasses of a registered value type resolve through the superclass walk and are then
        // cached under the subclass itself.
        implementations.put(FutureConstraint.class, new ClassResolver(
                FutureValidatorForDate.class, FutureValidatorForCalendar.class));

        implementations.put(PastConstraint.class, new ClassResolver(
                PastValidatorForDate.class, PastValidatorForCalendar.class));

        implementations.put(AssertFalseConstraint.class, new ClassResolver(
                AssertFalseValidator.class));

        implementations.put(AssertTrueConstraint.class, new ClassResolver(
                AssertTrueValidator.class));

        implementations.put(NullConstraint.class, new ClassResolver(
                NullValidator.class));

        implementations.put(ImageLoader.class, new ClassResolver(
                ImageLoaderValidator.class));
    }


    /**
     * Requires a constraint class registered in the static block; for any other class the map
     * returns null and the findTarget call throws NullPointerException. For a registered
     * constraint the answer comes from that constraint's resolver; for example, SizeConstraint
     * with an int[] model yields whichever validator declared int[] as its value type.
     */
    public static Class resolve(Class constraintClazz, Class modelClass) throws UnsupportedTargetException {
        TargetResolver implementation = (TargetResolver) implementations.get(constraintClazz);

        Class resolvedClass = implementation.findTarget(modelClass);

        // A null result means neither the exact map nor the hierarchy walk found a validator for
        // this model class; the message names both simple class names.
        if (resolvedClass == null) {
            throw new UnsupportedTargetException("unsupported target class:" + modelClass.getSimpleName() + " for constraint:" +
                    constraintClazz.getSimpleName());
        }

        return resolvedClass;
    }
}
