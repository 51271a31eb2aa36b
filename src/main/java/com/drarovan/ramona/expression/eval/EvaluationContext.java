/*
 * Binds a name to an object property reference for evaluation.
 */
package com.drarovan.ramona.expression.eval;

import com.drarovan.ramona.core.ObjectPropertyRef;

public interface EvaluationContext
{
   void define(String name, ObjectPropertyRef objectPropertyRef);
}
