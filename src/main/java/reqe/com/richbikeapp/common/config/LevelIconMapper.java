/*
 * Maps a member level string to a badge drawable id by exact string match. Null, padded values
 * such as " 1", and anything past "5" all fall back to the ordinary badge.
 */
package reqe.com.richbikeapp.common.config;

import reqe.com.richbikeapp.R;

/**
 * The badge of a member level ("0" ordinary ... "5" diamond); an unknown level shows the ordinary badge.
 */
public class LevelIconMapper {

    public static int getLevelIcon(String level) {
        // Checked first because a switch on a null String throws NullPointerException.
        if (level == null) {
            return R.mipmap.ordinary_member;
        }
        switch (level) {
            case "1":
                return R.mipmap.bronze_member;
            case "2":
                return R.mipmap.silver_member;
            case "3":
                return R.mipmap.gold_member;
            case "4":
                return R.mipmap.platinum_member;
            case "5":
                return R.mipmap.diamond_member;
            default:
                return R.mipmap.ordinary_member;
        }
    }
}
