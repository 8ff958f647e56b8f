package com.nornera.clarotv.feature.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.stream.MalformedJsonException;
import com.nornera.StandIn;
import com.nornera.clarotv.BaseView;
import com.nornera.clarotv.ErrorHandler;
import com.nornera.clarotv.R;
import com.nornera.clarotv.api.BasicResponse;
import com.nornera.clarotv.feature.main.MainActivity;
import com.nornera.clarotv.model.channel.Channel;
import com.nornera.clarotv.utility.net.AuthInterceptor;
import com.nornera.genericlogin.models.UserData;
import com.nornera.genericlogin.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GuideRulesTest {

    /** Calls the view received, as "method:first argument". */
    private final List<String> calls = new ArrayList<>();
    private int startPosition, currentPosition;
    private final Calendar date = Calendar.getInstance();
    private List<Channel> channels;

    @SuppressWarnings("unchecked")
    private final GuideView view = (GuideView) Proxy.newProxyInstance(GuideView.class.getClassLoader(),
            new Class<?>[]{GuideView.class}, (proxy, method, args) -> {
                switch (method.getName()) {
                    case "getDate": return date.clone();
                    case "getStartItemPosition": return startPosition;
                    case "getCurrentPosition": return currentPosition;
                    case "hashCode": return 0;
                }
                Object first = args == null ? null : args[0];
                if (first instanceof List) channels = (List<Channel>) first;
                calls.add(method.getName() + ":" + (first instanceof List ? ((Channel) ((List<?>) first).get(0)).getChannelName() : first));
                return null;
            });

    private String next(Runnable request) {
        calls.clear();
        request.run();
        StandIn.waitFor(() -> !calls.isEmpty());
        return calls.get(0);
    }

    @Test
    public void channelPagesStartAtTheShownPositionAndStepBackBy25() {
        StandIn.start();
        UserData.saveUserExternalAccountId("");
        Utils.setAssociatedProfile(null);
        DefaultSourceGuidePresenter presenter = new DefaultSourceGuidePresenter(view);

        assertEquals("setChannelList:Noticias 24", next(presenter::start));
        startPosition = 4;
        assertEquals("setChannelList:Mundo Infantil", next(presenter::start));
        currentPosition = 2;
        assertEquals("setChannelList:Deportes Dos", next(() -> presenter.loadMoreChannels(0)));
        assertEquals("setPreviousChannelList:Cine Clásico", next(() -> presenter.loadPreviousChannels(30, 1)));
        assertEquals("setPreviousChannelList:Noticias 24", next(() -> presenter.loadPreviousChannels(10, 1)));
    }

    /** At 14:10 Deportes Dos's row opens on its 10:00 programme, with no gap in front. */
    @Test
    public void anAfternoonRowOpensOnItsMorningProgramWithNoGap() {
        StandIn.start();
        UserData.saveUserExternalAccountId("");
        Utils.setAssociatedProfile(null);
        date.set(Calendar.HOUR_OF_DAY, 14);
        date.set(Calendar.MINUTE, 10);
        next(new DefaultSourceGuidePresenter(view)::start);
        Fragment guide = Robolectric.buildActivity(MainActivity.class).setup().get().getSupportFragmentManager().findFragmentByTag("guide");
        GuideFragment page = (GuideFragment) guide.getChildFragmentManager().getFragments().get(0);

        ProgramsRecyclerAdapter rows = new ProgramsRecyclerAdapter(channels, page, date);
        ProgramsRecyclerAdapter.MyViewHolder row = rows.createViewHolder(page.getView().findViewById(R.id.Schedules_Recycler), 0);
        rows.bindViewHolder(row, 2);
        assertEquals("Tenis Internacional", row.items.get(0).getProgramTitle());
    }

    @Test
    public void errorsMapToTheirCodes() {
        BaseView<?> base = view;
        ErrorHandler.handleConnectionError(new ConnectException(), base);
        ErrorHandler.handleConnectionError(new SocketTimeoutException(), base);
        ErrorHandler.handleConnectionError(new MalformedJsonException(""), base);
        ErrorHandler.handleConnectionError(new AuthInterceptor.AuthenticationFailedException(), base);
        ErrorHandler.handleConnectionError(new IllegalStateException(), base);
        assertEquals(List.of("showErrorMessage:No tienes conexión a internet",
                "showErrorMessage:No se ha podido establecer la conexión con el servidor",
                "showErrorMessage:Ha ocurrido un error desconocido",
                "showErrorMessage:No se pudo autenticar la aplicación con el servidor",
                "showErrorMessage:Ha ocurrido un error desconocido"), calls);

        List<Integer> codes = new ArrayList<>();
        BaseView<?> coded = (BaseView<?>) Proxy.newProxyInstance(BaseView.class.getClassLoader(), new Class<?>[]{BaseView.class},
                (proxy, method, args) -> codes.add((Integer) args[1]));
        ErrorHandler.handleConnectionError(new ConnectException(), coded);
        ErrorHandler.handleConnectionError(new SocketTimeoutException(), coded);
        ErrorHandler.handleConnectionError(new AuthInterceptor.AuthenticationFailedException(), coded);
        assertTrue(ErrorHandler.isResponseError(null, coded));
        assertTrue(ErrorHandler.isResponseError(reply("{scf:false,enf:{code:'DUPLICATED_ENTITY_ERROR',message:'x'}}"), coded));
        assertTrue(ErrorHandler.isResponseError(reply("{scf:false}"), coded));
        assertTrue(ErrorHandler.isResponseError(reply("{scf:false,enf:{code:'NOT_FOUND',message:'x'}}"), coded));
        assertFalse(ErrorHandler.isResponseError(reply("{scf:true}"), coded));
        assertEquals(List.of(1, 4, 5, 3, 6, 3, 3), codes);
    }

    private static BasicResponse reply(String json) {
        return new Gson().fromJson(json, BasicResponse.class);
    }
}
