/*
 * Member-info module that returns the MemberInfoView given at construction. It assembles
 * MemberRepository from three graph dependencies, the UumMemberService, BizomWebAPIContext and
 * BizomApi, so the graph must be able to supply all three.
 */
package reqe.com.richbikeapp.di;

import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;

import dagger.Module;
import dagger.Provides;

import app.api.BizomApi;
import app.bike.api.UumMemberService;
import reqe.com.richbikeapp.c.b.contract.MemberInfoModel;
import reqe.com.richbikeapp.c.b.contract.MemberInfoView;
import reqe.com.richbikeapp.c.b.impl.MemberRepository;

@Module
public class RepositoryModule {
    @Provides
    public MemberInfoView provideView(){
        return view;
    }

    @Provides
    public MemberInfoModel provideMemberInfoModel(UumMemberService userService, BizomWebAPIContext apiContext, BizomApi bizomApi) {
        // Arguments are passed in the order service, context, API, and a fresh repository is made
        // on each request.
        return new MemberRepository(userService,apiContext,bizomApi);
    }

    MemberInfoView view;

    public RepositoryModule(MemberInfoView view){
        this.view = view;
    }
}
