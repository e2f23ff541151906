/*
 * Holds a message, an int result and two lists of HireRestoreEntity, kept apart as normalData and
 * errorData.
 */
package reqe.com.richbikeapp.entity.entity;

import java.util.List;

public class ParentHireRestoreEntity extends ItemBase {
    private String message;
    /**
     * result is a primitive int, so it reads 0 when never set, unlike the boxed fields of the
     * entries.
     */
    private int result;
    private List<HireRestoreEntity> normalData;
    private List<HireRestoreEntity> errorData;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public List<HireRestoreEntity> getNormalData() {
        return normalData;
    }

    /**
     * The setter stores the given list reference and the getter returns it as is, so changes made
     * through either reach this object; both lists are null until set.
     */
    public void setNormalData(List<HireRestoreEntity> normalData) {
        this.normalData = normalData;
    }

    public List<HireRestoreEntity> getErrorData() {
        return errorData;
    }

    public void setErrorData(List<HireRestoreEntity> errorData) {
        this.errorData = errorData;
    }

    @Override
    public String toString() {
        return "ParentHireRestoreEntity{" +
                "message='" + message + '\'' +
                ", result=" + result +
                ", normalData=" + normalData +
                ", errorData=" + errorData +
                '}';
    }
}
