package util;

/**
 * The owner of a nested builder. No member is called.
 */
public interface BuilderParent
{
}
