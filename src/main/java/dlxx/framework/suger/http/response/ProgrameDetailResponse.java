package dlxx.framework.suger.http.response;

import dlxx.framework.suger.http.login.BaseResponse;
import dlxx.framework.suger.mode.AppModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The HTML bundle's detail record (category/detailV2.do), as GetHtmlVersion parses it.
 */
public class ProgrameDetailResponse extends BaseResponse {
    public AppModel model = new AppModel();
    public String developer;
    public int isLogin;
    public List<String> contentList = new ArrayList<String>();
}
