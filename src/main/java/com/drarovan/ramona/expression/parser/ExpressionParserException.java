/*
 * A checked exception, so every parser method that throws it must declare it.
 */
package com.drarovan.ramona.expression.parser;

/**
 * A parse error; subclasses give the positional arguments that describe it.
 */
public abstract class ExpressionParserException extends Exception
{
   protected abstract Object[] getMessageArgs();
}
