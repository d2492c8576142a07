/*
 * Maps one Object to another and may throw any checked Exception.
 */
package functions;

public interface ResultMapper {
    Object apply(Object value) throws Exception;
}
