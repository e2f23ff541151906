// Stand-in for AMap search SDK (com.amap.api.services.route.DriveRouteResult): named by the
// route listener only; the stand-in never searches drive routes.
package com.amap.api.services.route;

public class DriveRouteResult {
}
