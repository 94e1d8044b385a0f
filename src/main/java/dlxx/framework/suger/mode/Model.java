/*
 * Abstract base that each table model extends, pairing a cursor reader with a ContentValues
 * writer. getInstanceByModelClass builds an empty instance, so a caller that holds only the class
 * can create one and then fill it through reflectFromCursor.
 */
package dlxx.framework.suger.mode;

import android.content.ContentValues;
import android.database.Cursor;

//抽象基类，返回对应数据表的contentvalues对象
public abstract class Model {
    public String id;
    public String _id;
    /** 将一个cursor反射成这个class, 列名一定要一致。这只能简单类型，如果有集合类型的对象就不行 */
    public abstract void reflectFromCursor(Cursor cursor);
    /** 返回这个class对应的要存储的内容 */
    public abstract ContentValues getContentValues();
    
    public Model(){
        
    }
    /** 获取一个类的实例对象 */
    public static Model getInstanceByModelClass(Class<? extends Model> modelClass){
        Object result;
        try {
            // newInstance needs an accessible no-argument constructor. Any failure, including one
            // thrown by the constructor, is rethrown as an unchecked exception.
            result = modelClass.newInstance();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return (Model) result;
    }
   
}
