/*
 * Implements SimpleModel with a constructor taking a UumMemberService and no other members.
 */
package reqe.com.richbikeapp.c.b.impl;

import app.bike.api.UumMemberService;
import reqe.com.richbikeapp.c.b.contract.SimpleModel;

public class PresenterFactory implements SimpleModel {

    public PresenterFactory(UumMemberService uumMemberService) {

    }

}
