/*
 * Follows one search session as its target through TargetProxy, and records the browser it came
 * from, its id and its session type as given at construction.
 */
package com.drarovan.flt.control_surface.proxy;

import unnamed.SearchSession;

/**
 * Stands for one search session of a browser.
 */
public class GenericBrowsingSessionProxy extends TargetProxy<SearchSession> {
    private final BrowserProxy mBrowser;
    private final int mId;
    private final int mSessionType;

    protected GenericBrowsingSessionProxy(final ControlSurfaceObject object, final BrowserProxy browser, final int id,
            final int sessionType) {
        super(object);
        mBrowser = browser;
        mId = id;
        mSessionType = sessionType;
    }

    public BrowserProxy getBrowser() {
        return mBrowser;
    }

    @Override
    public Class getTargetType() {
        return SearchSession.class;
    }
}
