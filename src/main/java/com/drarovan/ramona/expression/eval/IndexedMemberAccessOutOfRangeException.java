package com.drarovan.ramona.expression.eval;

/**
 * Raised while evaluating an expression.
 */
public class IndexedMemberAccessOutOfRangeException extends Exception
{
}
