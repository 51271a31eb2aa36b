package unnamed;

/**
 * An expression node that ExpressionVisitor visits.
 */
public interface AdditionExpression
{
}
