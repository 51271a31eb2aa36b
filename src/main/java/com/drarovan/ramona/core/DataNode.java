/*
 * A concrete Binding that adds nothing, so all behavior comes from the base.
 */
package com.drarovan.ramona.core;

public class DataNode extends Binding
{
}
