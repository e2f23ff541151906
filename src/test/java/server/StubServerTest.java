package server;

import static org.junit.Assert.assertEquals;

import app.bike.api.BikecaService;
import app.bike.api.ThirdpartyClient;
import app.bike.api.UumMemberService;
import app.config.AppConfig;
import app.di.ApiModule;
import app.di.ApiModule2;
import app.di.WebApiContextModule;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.thirdparty.v1.ThirdpartyWebAPIContext;
import com.meldaza.webapi.uum.v1.RetVCodeLogin;
import com.meldaza.webapi.uum.v1.UumWebAPIContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The app's clients, built as its Dagger modules build them, against the stand-in on 127.0.0.1. */
public class StubServerTest {

    private StubServer server;
    private UumMemberService uum;
    private BikecaService bikeca;
    private ThirdpartyClient thirdparty;

    @Before
    public void start() throws Exception {
        server = new StubServer();
        AppConfig.initAppKey("", "");
        AppConfig.setBaseUrl(server.start());
        ApiModule2 apis = new ApiModule2();
        UumWebAPIContext uc = WebApiContextModule.provideUumContext();
        uum = ApiModule.provideUumClient(uc, apis.provideUumApi(uc));
        BikecaWebAPIContext bc = WebApiContextModule.provideBikecaContext();
        bikeca = ApiModule.provideBikecaClient(apis.provideBikecaApi(bc), bc);
        ThirdpartyWebAPIContext tc = new WebApiContextModule().provideThirdpartyContext();
        thirdparty = ApiModule.provideThirdpartyClient(tc, apis.provideThirdpartyApi(tc));
    }

    @After
    public void stop() {
        server.stop();
    }

    private String login(String phone) {
        assertEquals("0", uum.getVcode(phone, "01").blockingFirst().getRetcode());
        RetVCodeLogin ret = uum.vcodeLogin(phone, server.backend().smsCode(phone)).blockingFirst();
        assertEquals(phone, ret.getPhoneNO());
        return ret.getAccessToken();
    }

    @Test
    public void loginThenMemberInfo() {
        String token = login("13800000001");
        assertEquals("13800000001", uum.getMemberInfo(token).blockingFirst().getPhoneNo());
    }

    @Test
    public void wrongCodeIsRefusedWithItsMessage() {
        uum.getVcode("13800000002", "01").blockingFirst();
        RetVCodeLogin ret = uum.vcodeLogin("13800000002", "x").blockingFirst();
        assertEquals("1", ret.getRetcode());
        assertEquals("wrong verification code", ret.getRetmsg());
    }

    @Test
    public void unknownTokenIs105() {
        assertEquals("105", bikeca.queryBizInfo("no-such-token", "194").blockingFirst().getRetcode());
    }

    @Test
    public void hireRideReturnAndPay() {
        String token = login("13800000003");
        assertEquals("1001", bikeca.queryBizInfo(token, "194").blockingFirst().getBizStatus());
        assertEquals("1003", bikeca.enableTrade("", null, null, "194", token).blockingFirst().getBizStatus());
        String station = bikeca.queryDevices(120.1, 30.2, token, "194", "2").blockingFirst().getData().get(0).getDeviceId();
        assertEquals("0", bikeca.request("0", station, "1", "31", "1", token, "194").blockingFirst().getReqStatus());
        assertEquals("1004", bikeca.queryBizInfo(token, "194").blockingFirst().getBizStatus());
        assertEquals("0", thirdparty.restoreRequest(token, "", "120.1,30.2", "", "", "", "", "", "").blockingFirst().getReqStatus());
        String order = bikeca.queryPerTripRecords("0", "10", token, "194").blockingFirst().getData().get(0).getOrderId();
        assertEquals("wallet balance is too low",
                bikeca.useWalletForBusiness(token, order, "wallet", "", "194").blockingFirst().getRetmsg());
        server.backend().markPaid(order);
        assertEquals("1003", bikeca.queryBizInfo(token, "194").blockingFirst().getBizStatus());
    }
}
