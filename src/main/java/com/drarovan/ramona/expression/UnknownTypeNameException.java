package com.drarovan.ramona.expression;

/**
 * Raised when an expression names a type that is not known.
 */
public class UnknownTypeNameException extends Exception
{
}
