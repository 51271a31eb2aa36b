package com.drarovan.ramona.serial;

public interface SerialReader
{
}
