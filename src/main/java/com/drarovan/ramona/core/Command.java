/*
 * One action with no arguments and no result, run by execute.
 */
package com.drarovan.ramona.core;

// Something a control runs: a button or a shortcut bound to it.
public interface Command
{
   void execute();
}
