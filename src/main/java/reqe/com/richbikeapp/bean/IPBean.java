/*
 * Holds an IP lookup result: country, country_iso, the address as text in ip, and the same kind of
 * address as a number in ip_decimal.
 */
package reqe.com.richbikeapp.bean;

public class IPBean {
    private String country;
    private String country_iso;
    private String ip;
    private long ip_decimal;

    public String getCountry() {
        return country;
    }

    public String getCountry_iso() {
        return country_iso;
    }

    public String getIp() {
        return ip;
    }

    public long getIp_decimal() {
        return ip_decimal;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountry_iso(String country_iso) {
        this.country_iso = country_iso;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    /**
     * A long is needed because an IPv4 address written as a decimal can reach 4294967295, which is
     * above the int maximum.
     */
    public void setIp_decimal(long ip_decimal) {
        this.ip_decimal = ip_decimal;
    }
}
