/*
 * Binds a name to a module handle in an evaluation scope.
 */
package com.drarovan.ramona.expression.eval;

import com.drarovan.ramona.core.ModuleHandle;

public interface EvalScope
{
   void define(String name, ModuleHandle moduleHandle);

}
