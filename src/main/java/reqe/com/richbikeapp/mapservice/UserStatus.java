/*
 * Stateless checks that compare a User's bizStatus, bizMoney, certStatus, hireStatus, refund or
 * userID against fixed code strings. Each check calls equals on the constant, so a null field
 * gives false instead of throwing. Only isFreePlan, hasUserId and isOrderInProgress null-check the
 * user itself; isStatusActive does so through isOrderInProgress. Every other check throws on a
 * null user.
 */
package reqe.com.richbikeapp.mapservice;

import androidx.annotation.NonNull;

import reqe.com.richbikeapp.bean.User;

public class UserStatus {

	/**
	 * 是否有骑行订单（业务状态为1003、1004或1005）
	 *
	 * @param user
	 */
	public static boolean hasActiveOrder(User user) {
		return ("1003".equals(user.getBizStatus()) && !AppUtils.isNullOrEmpty("openOrderId"))
				|| ("1004".equals(user.getBizStatus()) && !AppUtils.isNullOrEmpty("openOrderId"))
				|| ("1005".equals(user.getBizStatus()) && !AppUtils.isNullOrEmpty("openOrderId"));
	}

	/**
	 * 是否是预约单跳转
	 */
	public static boolean isStatus1008(@NonNull User user) {
		return "1008".equals(user.getBizStatus());
	}


	/**
	 * 是否用户认证过
	 */
	public static boolean isCertified(@NonNull User user) {
		// Only "4003", in any letter case, counts as certified. "4000", every other value and null
		// all give false.
		if ("4003".equalsIgnoreCase(user.getCertStatus())) {
			return true;
		} else if ("4000".equalsIgnoreCase(user.getCertStatus())) {
			return false;
		}

		return false;
	}


	/**
	 * 是否是绑卡用户且有骑行订单
	 *
	 * @param user
	 */
	public static boolean isBindCardPayment(User user) {

		// True only when hasActiveOrder holds and the plan is BindCard, matched without regard to
		// letter case.
		return hasActiveOrder(user) && "BindCard".equalsIgnoreCase(user.getBizMoney());
	}

	/**
	 * 是否是MobileCard用户且有骑行订单
	 *
	 * @param user
	 */
	public static boolean isMobileCardPayment(User user) {

		// The plan is matched without regard to letter case here, while isMobileCard requires an
		// exact "MobileCard".
		return hasActiveOrder(user) && "MobileCard".equalsIgnoreCase(user.getBizMoney());
	}

	/**
	 * 是否骑行中
	 *
	 * @param user
	 */
	public static boolean isStatus1003(@NonNull User user) {

		return "1003".equals(user.getBizStatus());
	}

	/**
	 * 是否是免费方案
	 * @param user
	 */
	public static boolean isFreePlan(User user) {
		// A null user gives false instead of throwing, and "ForFree" must match exactly, including
		// letter case.
		return user != null && "ForFree".equals(user.getBizMoney());
	}

	/**
	 * 业务状态是否为1001、1002或1006
	 *
	 * @param user
	 */
	public static boolean isPending(@NonNull User user) {

		String bizStatus = user.getBizStatus();

		return "1001".equals(bizStatus) || "1002".equals(bizStatus)
				|| "1006".equals(bizStatus);
	}

	/**
	 * 是否是Intimate
	 *
	 * @param user
	 */
	public static boolean isIntimateMoney(@NonNull User user) {

		return "Intimate".equals(user.getBizMoney());
	}

	/**
	 * 是否是待支付
	 *
	 * @param user
	 */
	public static boolean isStatus1006(@NonNull User user) {

		return "1006".equals(user.getBizStatus());
	}

	/**
	 * @param user
	 * @return true:已注册, false:未注册
	 */
	public static boolean hasUserId(User user) {

		// A user counts as registered only when it is not null and its userID passes
		// isNullOrEmpty, so a userID of "null" counts as unregistered.
		if (user != null && !AppUtils.isNullOrEmpty(user.getUserID())) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 是否是MobileCard方案
	 *
	 * @param user
	 */
	public static boolean isMobileCard(@NonNull User user) {
		return "MobileCard".equals(user.getBizMoney());
	}

	/**
	 * 是否有订单（业务状态为1003、1004或1005）
	 */
	public static boolean isOrderInProgress(User user) {
		if (user == null) {
			return false;
		}

		String bizStatus = user.getBizStatus();
		return "1003".equals(bizStatus) || "1004".equals(bizStatus) || "1005".equals(bizStatus);
	}

	public static boolean isStatus1005(@NonNull User user) {
		return "1005".equals(user.getBizStatus());
	}

	/**
	 * 押金是否可退
	 *
	 * @param user
	 */
	public static boolean isRefundable(@NonNull User user) {
		return "1".equals(user.getRefund());
	}

	/**
	 * 是否用车中
	 *
	 * @param user
	 */
	public static boolean isStatus1004(@NonNull User user) {
		return "1004".equals(user.getBizStatus());
	}

	/**
	 * 是否高校认证
	 *
	 * @param user
	 */
	public static boolean isUnivCtf(@NonNull User user) {
		return "UnivCtf".equals(user.getBizMoney());
	}

	/**
	 * 租车状态是否为35
	 *
	 * @param user
	 */
	public static boolean isHireStatus35(@NonNull User user) {
		return "35".equals(user.getHireStatus());
	}

	/**
	 * 是否是年卡用户
	 *
	 * @param user
	 */
	public static boolean isYearCard(@NonNull User user) {
		return "YearCard".equals(user.getBizMoney());
	}

	/**
	 * 不是骑行中用户
	 *
	 * @param user
	 */
	public static boolean isNotStatus1003(@NonNull User user) {
		// A null or empty status gives true; this returns false only when the status is exactly
		// "1003".
		return !"1003".equals(user.getBizStatus());
	}

	/**
	 * 是否IoT锁用户（租车状态为61、62、65或66）
	 *
	 * @param user
	 */
	public static boolean isIotLockUser(@NonNull User user) {
		String hireStatus = user.getHireStatus();
		// hireStatus must equal one of the four codes exactly; a null value gives false.
		return "61".equals(hireStatus) || "62".equals(hireStatus)
				|| "65".equals(hireStatus) || "66".equals(hireStatus);
	}

	/**
	 * 业务是否已开通（业务状态为1003、1004或1005）
	 *
	 * @param user
	 */
	public static boolean isStatusActive(User user) {
		// Gives the same result as isOrderInProgress, including false for a null user.
		return isOrderInProgress(user);
	}
}
