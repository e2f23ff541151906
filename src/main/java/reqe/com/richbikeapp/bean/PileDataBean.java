/*
 * Describes one dock by an id, a state code, a second state copy and a refresh time string. Four
 * int constants cover the states 0 to 3. Instances sort in ascending order of pidId.
 */
package reqe.com.richbikeapp.bean;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class PileDataBean implements Serializable, Comparable<PileDataBean> {

    /**
     * pidId:车桩ID
     * state: 单车的状态
     */
    private int pidId;
    private int state;
    /**
     * The constructor copies state into flagState. flagState therefore keeps the starting state
     * while setState changes state, and only setFlagState changes it afterwards.
     */
    private int flagState;
    private String refreshTime;


    public static final int EMPTY = 0; //空桩 BTN-重复扫描车桩
    public static final int FAULT = 1; //故障车桩 BTN-提交报修
    public static final int CAN_RET= 2;//可归还 BTN-打开车桩
    public static final int CHECKED = 3;//选中 BTN-取消选中

    public PileDataBean() {
    }

    public PileDataBean(int pidId, int state,String refreshTime) {
        this.pidId = pidId;
        this.state = state;
        this.flagState = state;
        this.refreshTime = refreshTime;
    }

    public int getPidId() {
        return pidId;
    }

    public void setPidId(int pidId) {
        this.pidId = pidId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getFlagState() {
        return flagState;
    }

    public void setFlagState(int flagState) {
        this.flagState = flagState;
    }

    public String getRefreshTime() {
        return refreshTime;
    }

    public void setRefreshTime(String refreshTime) {
        this.refreshTime = refreshTime;
    }

    @Override
    public String toString() {
        // The text includes only pidId and state; flagState and refreshTime are left out.
        return "pidId='" + pidId + "', state=" + state;
    }

    @Override
    public int compareTo(@NonNull PileDataBean compare) {
        // Sorts in ascending order of pidId: ids 7 and 3 give 7-3 = 4, so 3 comes first. The
        // subtraction stays correct while the ids are non-negative ints.
        return  this.getPidId() - compare.getPidId();
    }
}
