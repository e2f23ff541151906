// Stand-in for AMap search SDK (com.amap.api.services.route.BusRouteResult): named by the
// route listener only; the stand-in never searches bus routes.
package com.amap.api.services.route;

public class BusRouteResult {
}
