/*
 * Contact values carried inside the about reply; nothing here sets them, so unfilled fields stay
 * null.
 */
package reqe.com.richbikeapp.entity.entity;

/**
 * The operator's contact details shown on the about screen.
 */
public class AboutUsDataEntity {
    private String email;
    private String phone;
    private String address;

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, as in email=null.
        return "AboutUsDataEntity{email=" + email + ", phone=" + phone + ", address=" + address + "}";
    }
}
