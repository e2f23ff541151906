package reqe.com.richbikeapp.entity.entity;

import java.io.Serializable;

/**
 * 
 * 实体基本类
 * 
 * 
 */

public class ItemBase implements Serializable {

}
