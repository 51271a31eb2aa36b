package com.drarovan.ramona.serial;

/** A document source read member by member; read whole, it is the document it reads. */
public interface SerialReader extends DocumentNode
{
}
