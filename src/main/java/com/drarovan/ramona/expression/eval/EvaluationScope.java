/*
 * Scopes chain through their base scope, and a name defined in a nearer scope hides the same name
 * further down.
 */
package com.drarovan.ramona.expression.eval;

import java.util.HashMap;
import java.util.Map;

// The names an expression can read: its own definitions, then those of its base scope.
public class EvaluationScope
{
   private final EvaluationScope baseScope;
   private final Map<String, Object> values = new HashMap<>();
   private boolean sealed;

   public EvaluationScope(EvaluationScope baseScope)
   {
      this.baseScope = baseScope;
   }

   public void define(String name, Object value)
   {
      // Definitions are meant to come before seal; with assertions disabled, a sealed scope still
      // accepts them.
      assert !sealed;
      values.put(name, value);
   }

   public void define(String name, int type, Object value)
   {
      // The type argument is dropped; only the name and the value are stored.
      define(name, value);
   }

   public Object lookup(String name)
   {
      // Uses containsKey rather than a null test, so a name defined as null here stops the search
      // and does not fall through to the base.
      if (values.containsKey(name))
         return values.get(name);
      // A name found nowhere gives null, the same result as a name defined as null.
      return baseScope != null ? baseScope.lookup(name) : null;
   }

   public void seal()
   {
      sealed = true;
   }

}
