// 示例：坐标转换、MySQL 分页和本地文件存储。构建后运行：jshell --class-path target/classes example.jsh
import com.braratix.framework.util.CoordinateConvertUtil;
import com.braratix.framework.util.FastClient;
import com.braratix.framework.util.MySqlPage;

System.out.println(CoordinateConvertUtil.transform(23.0287, 113.7506, CoordinateConvertUtil.CoordType.WGS));

MySqlPage page = new MySqlPage();
page.setRowCount(45);
page.setPageSize(20);
page.setPageNum(3);
System.out.println("pages " + page.getPageCount() + ", start " + page.getStartRowNum() + ", fetch " + page.getPageTail());

FastClient client = new FastClient();
client.setRootDir(java.nio.file.Files.createTempDirectory("fastclient").toString());
String path = client.upload("/docs", "hello".getBytes(), "a.txt");
System.out.println(path + ": " + new String(client.readFile(path)));
client.delete_file(path);
/exit
