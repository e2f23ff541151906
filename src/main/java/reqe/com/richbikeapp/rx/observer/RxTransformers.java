/*
 * Reusable RxJava transformers for device responses. pileStatusTransformer parses a device's
 * comma-separated position info into per-lock PileDataBean entries and counts.
 * stationListTransformer maps a device list to StationInfo items, or fails on a nonzero retcode.
 * Both end in ioToMainTransformer, and the generic methods below are aliases for it.
 */
package reqe.com.richbikeapp.rx.observer;

import android.text.TextUtils;

import com.ixnorio.map.bean.StationInfo;
import com.meldaza.webapi.bikeca.v1.RetGetDeviceStatus;
import com.meldaza.webapi.bikeca.v1.RetQueryDevices;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.bean.PileAllDataBean;
import reqe.com.richbikeapp.bean.PileDataBean;
import reqe.com.richbikeapp.rxjava.exceptions.NullJavaBeanException;
import reqe.com.richbikeapp.rxjava.exceptions.RxHttpFailureException;

public class RxTransformers {

    public static ObservableTransformer<RetGetDeviceStatus, PileAllDataBean> pileStatusTransformer() {
        return new ObservableTransformer<RetGetDeviceStatus, PileAllDataBean>() {
            @Override
            public ObservableSource<PileAllDataBean> apply(@NonNull Observable<RetGetDeviceStatus> upstream) {
                // flatMap sits before the scheduler switch, so parsing runs on the io thread and
                // only the result is observed on the main thread.
                return upstream.flatMap(new Function<RetGetDeviceStatus, ObservableSource<PileAllDataBean>>() {
                    @Override
                    public ObservableSource<PileAllDataBean> apply(@NonNull RetGetDeviceStatus retGetDeviceStatus) {
                        // A null response becomes an error item rather than a thrown exception.
                        if (retGetDeviceStatus == null) {
                            return Observable.error(new NullJavaBeanException());
                        }
                        PileAllDataBean pileAllDataBean = new PileAllDataBean();
                        // Each entry starts with three characters read as the lock index, and the
                        // rest is its status. An entry shorter than three characters, an empty
                        // posinfos included, throws and errors the stream.
                        String[] split = retGetDeviceStatus.getPosinfos().split(",");
                        int splitCount = split.length;
                        int allPileNum = splitCount;
                        /*锁位不超过10个时，总锁位数按30计*/
                        if (splitCount <= 10) {
                            // A device with at most ten entries is counted as 30 locks; with more,
                            // each entry counts as one lock.
                            allPileNum = 30;
                        }
                        PileDataBean[] pileDataBeans = new PileDataBean[splitCount];

                        int canRetNum = 0, waitRepairNum = 0;

                        for (int i = 0; i < splitCount; i++) {
                            if (i < split.length) {
                                // Integer.valueOf accepts leading zeros, so 005 gives index 5; a
                                // non-numeric prefix throws a NumberFormatException.
                                int bikeIdx = Integer.valueOf(split[i].substring(0, 3));
                                String strStatus = split[i].substring(3);
                                int status = 0;
                                if (!TextUtils.isEmpty(strStatus)) {
                                    // A non-empty status other than all zeros or all F gets status
                                    // 2 and counts toward canRetNum. Those two values get status 1
                                    // and count toward waitRepairNum. An empty status keeps 0 and
                                    // counts toward neither.
                                    if (!"00000000".equals(strStatus) && !"FFFFFFFF".equals(strStatus)) {
                                        status = 2;
                                        canRetNum++;
                                    } else if ("00000000".equals(strStatus) || "FFFFFFFF".equals(strStatus)) {
                                        status = 1;
                                        waitRepairNum++;
                                    }
                                } else {
                                    status = 0;
                                }
                                pileDataBeans[i] = new PileDataBean(bikeIdx, status, retGetDeviceStatus.getUpdatetime());
                                // Sorting waits until the last entry is filled and uses
                                // PileDataBean's natural ordering.
                                if (i == split.length - 1) {
                                    Arrays.sort(pileDataBeans);
                                }
                            } else {
                                pileDataBeans[i] = new PileDataBean(i + 1, 0, retGetDeviceStatus.getUpdatetime());
                            }
                        }
                        pileAllDataBean.setAllPileNum(allPileNum);
                        pileAllDataBean.setCanRetNum(canRetNum);
                        pileAllDataBean.setWaitRepairNum(waitRepairNum);
                        pileAllDataBean.setDeviceName(retGetDeviceStatus.getDeviceId());
                        // Example: posinfos 00112345678,00200000000,003 gives three entries, so
                        // allPileNum is 30. Entry 1 adds to canRetNum, entry 2 to waitRepairNum
                        // and entry 3 to neither, giving canBackNum 30 - 1 - 1 = 28.
                        pileAllDataBean.setCanBackNum(allPileNum - canRetNum - waitRepairNum);
                        // The device id fills both the device name and the site number.
                        pileAllDataBean.setSiteNum(retGetDeviceStatus.getDeviceId());
                        // Arrays.asList wraps the sorted array as a fixed-size list.
                        pileAllDataBean.setList(Arrays.asList(pileDataBeans));

                        return Observable.just(pileAllDataBean);
                    }
                }).compose(RxTransformers.<PileAllDataBean>ioToMainTransformer());
            }
        };
    }

    public static ObservableTransformer<RetQueryDevices, List<StationInfo>> stationListTransformer() {
        return new ObservableTransformer<RetQueryDevices, List<StationInfo>>() {
            @Override
            public ObservableSource<List<StationInfo>> apply(@NonNull Observable<RetQueryDevices> upstream) {
                return upstream.flatMap(new Function<RetQueryDevices, ObservableSource<List<StationInfo>>>() {
                    @Override
                    public ObservableSource<List<StationInfo>> apply(@NonNull RetQueryDevices retQueryDevices) {
                        // Only retcode 0 counts as success; any other code becomes an
                        // RxHttpFailureException carrying retmsg.
                        if ("0".equals(retQueryDevices.getRetcode())) {
                            List<StationInfo> stationInfo = new ArrayList<>();
                            for (RetQueryDevices.RetQueryDevicesDetail retQueryDevicesDetail : retQueryDevices.getData()) {
                                StationInfo toStationInfo = AppUtils.toStationInfo(retQueryDevicesDetail);
                                // Details for which AppUtils.toStationInfo returns null are
                                // skipped. Kept stations are tagged with bike type 1, and an empty
                                // data list emits an empty list.
                                if (toStationInfo != null) {
                                    toStationInfo.setBikeType("1");
                                    stationInfo.add(toStationInfo);
                                }
                            }
                            return Observable.just(stationInfo);
                        } else {
                            return Observable.error(new RxHttpFailureException(retQueryDevices.getRetmsg()));
                        }
                    }
                }).compose(RxTransformers.<List<StationInfo>>ioToMainTransformer());
            }
        };
    }

    /**
     * 在io线程订阅，切换到主线程观察
     */
    public static <T> ObservableTransformer<T, T> ioToMainTransformer() {
        // observeOn delivers downstream callbacks on the Android main thread, and subscribeOn
        // moves the upstream subscription onto the io pool wherever it sits in the chain.
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(@NonNull Observable<T> upstream) {
                return upstream
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io());
            }
        };
    }

    /**
     * Same as ioToMainTransformer; applySchedulers, apiTransformer, commonTransformer and
     * defaultTransformer each return a new instance of it.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return ioToMainTransformer();
    }

    public static <T> ObservableTransformer<T, T> apiTransformer() {
        return ioToMainTransformer();
    }

    public static <T> ObservableTransformer<T, T> commonTransformer() {
        return ioToMainTransformer();
    }

    public static <T> ObservableTransformer<T, T> defaultTransformer() {
        return ioToMainTransformer();
    }

    public static ObservableTransformer<RetGetDeviceStatus, PileAllDataBean> pileDataTransformer() {
        return pileStatusTransformer();
    }
}
