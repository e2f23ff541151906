// Stand-in for AMap search SDK (com.amap.api.services.route.RideRouteResult): a ride route's result. The
// app only receives it in its listener; the stand-in searches walking routes only.
package com.amap.api.services.route;

public class RideRouteResult {
}
