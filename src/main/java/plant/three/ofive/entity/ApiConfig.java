/*
 * Holds the server base address and the relative endpoint paths. A request URL is baseUrl plus one
 * path, and because baseUrl ends with a slash and no path starts with one, plain concatenation
 * joins them.
 */
package plant.three.ofive.entity;

public class ApiConfig {
    public final static String baseUrl="http://203.0.113.10/m/";

    public final static String queryConfigByKey="api/queryConfigByKey";

    public final static String login="api/dologin";
    public final static String delAccount="api/delAccount";


    public final static String queryVipPriceByKey="api/queryVipPriceByKey";
    public final static String modifyPw="api/updatePsw";
    public final static String register="api/doRegister";

    public final static String modifyVip="api/updateVip";

}
