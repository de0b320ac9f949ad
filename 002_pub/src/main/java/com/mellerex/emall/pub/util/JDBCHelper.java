/*
 * Fetches the "publicDAO" bean from the application context on every call, cast to IPublicDAO.
 */
package com.mellerex.emall.pub.util;

import com.mellerex.sysmgr.util.AppContext;
import com.poson.daopub.database.IPublicDAO;

public class JDBCHelper {
    
    public IPublicDAO getPublicDAO() {
        return (IPublicDAO) AppContext.getApplicationContext().getBean("publicDAO");
    }
}
