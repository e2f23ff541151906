/*
 * Dagger module that creates one web API context object per backend area and, for every context
 * except the Msc one, attaches a SecureKey built as an AESSecureKey over KeyProvider.getKey().
 * Every provider is marked @Singleton. Three methods (the Bikeca, Uum and key providers) are
 * static, so generated code can call them without a module instance; the rest need one, as the
 * Bikebht, Bizcoup and similar factories show. The context providers call provideSecureKey()
 * directly as a plain Java method, which bypasses the graph, so each context receives its own
 * newly built key object.
 */
package app.di;

import app.security.KeyProvider;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.bikebht.v1.BikebhtWebAPIContext;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;
import com.meldaza.webapi.bizloc.v1.BizlocWebAPIContext;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;
import com.meldaza.webapi.bizpay.v1.BizpayWebAPIContext;
import com.meldaza.webapi.certify.v1.CertifyWebAPIContext;
import com.meldaza.webapi.cloudpos.v1.CloudposWebAPIContext;
import com.meldaza.webapi.device.v1.DeviceWebAPIContext;
import com.meldaza.webapi.dingd.v1.DingdWebAPIContext;
import com.meldaza.webapi.impl.AESSecureKey;
import com.meldaza.webapi.iotca.v1.IotcaWebAPIContext;
import com.meldaza.webapi.mopedca.v1.MopedcaWebAPIContext;
import com.meldaza.webapi.msc.v1.MscWebAPIContext;
import com.meldaza.webapi.mt.v1.MtWebAPIContext;
import com.meldaza.webapi.thirdparty.v1.ThirdpartyWebAPIContext;
import com.meldaza.webapi.uum.v1.UumWebAPIContext;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class WebApiContextModule {

  /**
   * Static, so BikecaContextFactory can call it without holding a module. The key is set before
   * the context is returned, so dependents never see it without a key.
   */
  @Singleton
  @Provides public static BikecaWebAPIContext provideBikecaContext() {
    BikecaWebAPIContext context = new BikecaWebAPIContext();
    context.setSecureKey(provideSecureKey());
    return context;
  }

  @Singleton
  @Provides public static SecureKey provideSecureKey() {
    return new AESSecureKey(KeyProvider.getKey());
  }

  /**
   * Static like the Bikeca provider; builds a fresh Uum context and sets a newly built SecureKey
   * on it.
   */
  @Singleton
  @Provides public static UumWebAPIContext provideUumContext() {
    UumWebAPIContext context = new UumWebAPIContext();
    context.setSecureKey(provideSecureKey());
    return context;
  }

  /**
   * The instance methods from here on need a module object, which is why BikebhtContextFactory and
   * its siblings hold one.
   */
  @Singleton
  @Provides public BikebhtWebAPIContext provideBikebhtContext() {
    BikebhtWebAPIContext context = new BikebhtWebAPIContext();
    context.setSecureKey(provideSecureKey());
    return context;
  }

  @Singleton
  @Provides public BizcoupWebAPIContext provideBizcoupContext() {
    BizcoupWebAPIContext context = new BizcoupWebAPIContext();
    context.setSecureKey(provideSecureKey());
    return context;
  }

  @Singleton
  @Provides public BizlocWebAPIContext provideBizlocContext() {
    BizlocWebAPIContext context = new BizlocWebAPIContext();
    context.setSecureKey(provideSecureKey());
    return context;
  }

  @Singleton
  @Provides public BizomWebAPIContext provideBizomContext() {
    BizomWebAPIContext context = new BizomWebAPIContext();
    context.setSecureKey(provideSecureKey());
    return context;
  }

  @Singleton
  @Provides public BizpayWebAPIContext provideBizpayContext() {
    BizpayWebAPIContext context = new BizpayWebAPIContext();
    context.setSecureKey(provideSecureKey());
    return context;
  }

  @Singleton
  @Provides public CertifyWebAPIContext provideCertifyContext() {
    CertifyWebAPIContext context = new CertifyWebAPIContext();
    context.setSecureKey(provideSecureKey());
    return context;
  }

  @Singleton
  @Provides public CloudposWebAPIContext provideCloudposContext() {
    CloudposWebAPIContext context = new CloudposWebAPIContext();
    context.setSecureKey(provideSecureKey());
    return context;
  }

  /**
   * Device and Dingd contexts are also produced here and get a key the same way as the rest.
   */
  @Singleton
  @Provides public DeviceWebAPIContext provideDeviceContext() {
    DeviceWebAPIContext context = new DeviceWebAPIContext();
    context.setSecureKey(provideSecureKey());
    return context;
  }

  @Singleton
  @Provides public DingdWebAPIContext provideDingdContext() {
    DingdWebAPIContext context = new DingdWebAPIContext();
    context.setSecureKey(provideSecureKey());
    return context;
  }

  @Singleton
  @Provides public IotcaWebAPIContext provideIotcaContext() {
    IotcaWebAPIContext context = new IotcaWebAPIContext();
    context.setSecureKey(provideSecureKey());
    return context;
  }

  @Singleton
  @Provides public MopedcaWebAPIContext provideMopedcaContext() {
    MopedcaWebAPIContext context = new MopedcaWebAPIContext();
    context.setSecureKey(provideSecureKey());
    return context;
  }

  @Singleton
  @Provides public MscWebAPIContext provideMscContext() {
    MscWebAPIContext context = new MscWebAPIContext();
    return context;
  }

  @Singleton
  @Provides public MtWebAPIContext provideMtContext() {
    MtWebAPIContext context = new MtWebAPIContext();
    context.setSecureKey(provideSecureKey());
    return context;
  }

  @Singleton
  @Provides public ThirdpartyWebAPIContext provideThirdpartyContext() {
    ThirdpartyWebAPIContext context = new ThirdpartyWebAPIContext();
    context.setSecureKey(provideSecureKey());
    return context;
  }
}
