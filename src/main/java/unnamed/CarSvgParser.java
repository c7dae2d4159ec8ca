/*
 * Loads one of six bundled SVG car views, chosen by the carType code, and parses it with the DOM
 * parser. Each path element inside a g element becomes a PartDrawBean holding its carno label, its
 * subpaths as parsed by PathCoordinateParser, and four fixed colour values. While it walks the
 * paths it widens four bounding fields from the parser's extremes, then stores the items list and
 * the bounds in a SizeDimensions. The bounds live in fields that start at 0 and are never reset,
 * so they always include the origin and keep growing across repeated loadCarShape calls on the
 * same instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class CarSvgParser {
    private Context context;
    /**
     * Selects the asset, per the case labels: 1 front, 2 back, 3 left, 4 right, 5 top and 9 the
     * expanded view.
     */
    private int carType;
    /**
     * The bounds start at 0 and only widen: if every path lies within x 10..200, maxX ends at 200
     * but minX stays 0.
     */
    private float maxX;
    private float maxY;
    private float minX;
    private float minY;

    public CarSvgParser(Context context, int carType) {
        this.context = context;
        this.carType = carType;
    }

    /**
     * The returned SizeDimensions is never null. When the asset cannot be opened or parsed, the
     * caught exception is printed and the object comes back with nothing set. When the SVG has no
     * g elements, the items and bounds also stay unset.
     */
    public SizeDimensions loadCarShape() {
        SizeDimensions sizeDimensions = new SizeDimensions();
        InputStream inputStream = null;
        try {
            switch (carType) {
                case 1://前视图
                    inputStream = context.getResources().getAssets().open("car_front2.svg");
                    break;
                case 2://后视图
                    inputStream = context.getResources().getAssets().open("car_back.svg");
                    break;
                case 3://左视图
                    inputStream = context.getResources().getAssets().open("car_left2.svg");
                    break;
                case 4:	//右视图
                    inputStream = context.getResources().getAssets().open("car_right2.svg");
                    break;
                case 5: //顶视图
                    inputStream = context.getResources().getAssets().open("car_top.svg");
                    break;
                case 9:	//展开图
                    inputStream = context.getResources().getAssets().open("car_expand2.svg");
                    break;
            }
            // A new factory and builder are made on each call, and parse reads the whole stream
            // before the finally block closes it.
            DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            Document document = builder.parse(inputStream);
            Element ele = document.getDocumentElement();

            // getElementsByTagName searches all descendants in document order, so g elements at
            // any depth are visited, and a path nested in two g elements is read once for each.
            NodeList nodeList = ele.getElementsByTagName("g");
            if (nodeList.getLength() > 0) {
                List<PartDrawBean> centerLists = new ArrayList<>();
                for (int j = 0; j < nodeList.getLength(); j++) {
                    Element elment = (Element) nodeList.item(j);
                    NodeList nodes = elment.getElementsByTagName("path");
                    if (nodes.getLength() > 0) {
                        // One coordinate parser is shared by all paths of a group, and the bounds
                        // below are read from it after each path's subpaths are parsed.
                        PathCoordinateParser coordinateParser = new PathCoordinateParser();
                        for (int i = 0; i < nodes.getLength(); i++) {
                            PartDrawBean centerListBean = new PartDrawBean();
                            Element elmnet = (Element) nodes.item(i);
                            String pathStr = elmnet.getAttribute("d");
                            String carno = elmnet.getAttribute("carno");
                            List pathPointBeans = new ArrayList<>();
                            // Splitting on lowercase z cuts d into closed subpaths, and re-adding
                            // z restores each terminator. For example, M0 0L5 5zM9 9L1 1z gives
                            // two pieces, because split drops the trailing empty string. Uppercase
                            // Z is not split on, and a d with no z is parsed as a single piece
                            // with z appended.
                            String[] pathStrs = pathStr.split("z");
                            for (String pStr : pathStrs) {
                                pathPointBeans.add(coordinateParser.parsePath(pStr + "z"));
                            }
                            centerListBean.setLabel(carno);
                            centerListBean.setPaths(pathPointBeans);
                            // The four colour slots get fully transparent and 0x40-alpha ARGB
                            // values, stored through setters named level, rowIndex, colIndex and
                            // spanCount.
                            centerListBean.setLevel(Color.parseColor("#00000000"));
                            centerListBean.setRowIndex(Color.parseColor("#40B7C5FB"));
                            centerListBean.setColIndex(Color.parseColor("#00000000"));
                            centerListBean.setSpanCount(Color.parseColor("#40B7C5FB"));

                            if (coordinateParser.getMaxX() >= maxX) {
                                maxX = coordinateParser.getMaxX();
                            }

                            if (coordinateParser.getMaxY() >= maxY) {
                                maxY = coordinateParser.getMaxY();
                            }

                            if (coordinateParser.getMinX() <= minX) {
                                minX = coordinateParser.getMinX();
                            }

                            if (coordinateParser.getMinY() <= minY) {
                                minY = coordinateParser.getMinY();
                            }
                            centerLists.add(centerListBean);
                        }
                    }
                }
                //赋值完成
                sizeDimensions.setItems(centerLists);
                // The bounds go through setters in the order weight, width, height, depth, which
                // the trailing comments pair with max x, max y, min x and min y. Readers of
                // SizeDimensions must use that same pairing.
                sizeDimensions.setWeight(maxX);//x轴最大值
                sizeDimensions.setWidth(maxY);//y轴最大值
                sizeDimensions.setHeight(minX);//x轴最小值
                sizeDimensions.setDepth(minY);//y轴最小值
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return sizeDimensions;
    }

}
