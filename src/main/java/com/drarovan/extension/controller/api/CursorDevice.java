package com.drarovan.extension.controller.api;

public interface CursorDevice {
    ChainSelector createChainSelector();
}
