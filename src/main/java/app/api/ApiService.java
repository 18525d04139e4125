package app.api;

import com.evrinix.csdolycamfugufd.api.ApiResponse;
import com.evrinix.csdolycamfugufd.bean.OrderBean;
import com.evrinix.csdolycamfugufd.bean.UserBean;
import com.evrinix.csdolycamfugufd.bean.WxUserBean;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The member and pay server. Every caller passes the whole URL; the payload type of each answer is
 * fixed here, so callers can cast ApiResponse.getData().
 */
public interface ApiService {
    // Login and registration.
    @POST
    Call<ApiResponse<UserBean>> loginOrRegister(@Url String url, @Body RequestBody body);

    @POST
    Call<ApiResponse<OrderBean>> unifiedOrder(@Url String url, @Body RequestBody body);

    @POST
    Call<ApiResponse<Boolean>> getVipFlag(@Url String url, @Body RequestBody body);

    @POST
    Call<ApiResponse<Object>> delete(@Url String url);

    @POST
    Call<ApiResponse<WxUserBean>> wxLogin(@Url String url, @Body RequestBody body);
}
