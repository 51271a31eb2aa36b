package com.drarovan.ramona.expression.eval;

import com.drarovan.ramona.core.ObjectPropertyRef;

public interface EvaluationContext
{
   void define(String p0, ObjectPropertyRef p1);
}
