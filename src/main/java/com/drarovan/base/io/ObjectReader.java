package com.drarovan.base.io;

public interface ObjectReader
{
}
