package com.drarovan.base.io;

public interface TypeSchema
{
}
