package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.*;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.jupiter.api.Test;

class ApplicationTest
{
    @Test
    void oneSingletonWhoseCreatingThreadIsTheUiThread() throws InterruptedException
    {
        Application app = Application.create();
        assertSame(app, Application.get());
        assertSame(app, Application.getInstance());
        assertSame(app, Application.create());
        assertTrue(app.isUiThread());

        AtomicBoolean onOtherThread = new AtomicBoolean(true);
        Thread other = new Thread(() -> onOtherThread.set(Application.getInstance().isUiThread()));
        other.start();
        other.join();
        assertFalse(onOtherThread.get());
    }
}
