/*
 * Contract for choosing a target class for a given model class.
 */
package mapping;

public interface TargetResolver {
    Class findTarget(Class clz);
}
