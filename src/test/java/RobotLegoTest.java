import static org.junit.Assert.*;

import java.awt.Frame;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

/**
 * Testes dos comandos de RobotLego, contra o substituto do NXT (stubs/nxt.py). Hoje a data está
 * fora do prazo, por isso, depois do primeiro teste, os comandos são chamados pelos métodos
 * protegidos de Robot.
 */
public class RobotLegoTest {

   /**
    * Reading from the stub blocks when no line arrives, so this limit ends a test that waits on a
    * command that was never sent.
    */
   @Rule
   public Timeout limite = Timeout.seconds(20);

   private static Process nxt;
   private static BufferedReader saida;
   private static String device;
   private RobotLego robot;

   @BeforeClass
   public static void iniciarNXT() throws IOException {
      // The arguments set sensor 1 to answer 57 and sensor 3 to answer 120, which lerSensor and
      // lerSensorUS expect.
      nxt = new ProcessBuilder("python3", "stubs/nxt.py", "1=57", "3=120").redirectErrorStream(true).start();
      saida = new BufferedReader(new InputStreamReader(nxt.getInputStream()));
      // The stub's first output line is the device path to connect to.
      device = saida.readLine();
   }

   @AfterClass
   public static void pararNXT() {
      nxt.destroy();
   }

   @Before
   public void ligar() {
      robot = new RobotLego();
      assertTrue(robot.openNXT(device));
      robot.setSpeed(50);
   }

   @After
   public void desligar() {
      robot.closeNXT();
   }

   private void assertLinhas(String... linhas) throws IOException {
      for (String linha : linhas) {
         assertEquals(linha, saida.readLine());
      }
   }

   @Test
   public void foraDoPrazoOsComandosPublicosNadaFazem() throws IOException {
      boolean janela = false;
      for (Frame f : Frame.getFrames()) {
         janela |= f.isVisible() && f.getTitle().startsWith("Classe RobotLego");
      }
      // The capitalized public commands should return false or -1 and send nothing. Only the
      // lowercase reta(10) reaches the stub, so its GO line is the next one read.
      assertTrue(janela);
      assertFalse(robot.OpenNXT(device));
      assertEquals(-1, robot.Sensor(1));
      assertEquals(-1, robot.SensorUS(3));
      robot.SetSpeed(100);
      robot.Reta(10);
      robot.CurvarEsquerda(20, 90);
      robot.SetSensorTouch(0);
      robot.OnFwd(1, 75);
      robot.Parar(true);
      robot.CloseNXT();
      robot.reta(10);
      assertLinhas("GO 4 50 2 50 205 0");
   }

   @Test
   public void ligarEDesligar() {
      assertFalse(robot.openNXT("/dev/nao-existe"));
      RobotLego outro = new RobotLego();
      assertTrue(outro.openNXT(device));
      outro.closeNXT();
      // Another robot can open the same device, and after closeNXT a read gives -1.
      assertEquals(-1, outro.sensor(1));
   }

   @Test
   public void parar() throws IOException {
      robot.parar(true);
      robot.parar(false);
      assertLinhas("GO 4 0 2 0 0 1", "GO 4 0 2 0 0 0");
   }

   @Test
   public void reta() throws IOException {
      robot.reta(10);
      robot.reta(-10);
      assertLinhas("GO 4 50 2 50 205 0", "GO 4 -50 2 -50 -205 0");
   }

   @Test
   public void curvarEsquerda() throws IOException {
      robot.curvarEsquerda(2, 90);
      robot.setSpeed(80);
      robot.curvarEsquerda(6, 90);
      robot.setSpeed(50);
      robot.curvarEsquerda(20, 90);
      // At speed 50 a radius of 2 turns the wheels in opposite directions at 25. A radius of 20
      // gives 38 and 62 over 642 degrees.
      assertLinhas("GO 4 -25 2 25 152 0", "GO 4 0 2 80 152 0", "GO 4 38 2 62 642 0");
   }

   @Test
   public void curvarDireita() throws IOException {
      robot.curvarDireita(2, 90);
      robot.setSpeed(80);
      robot.curvarDireita(6, 90);
      robot.setSpeed(50);
      robot.curvarDireita(20, 90);
      assertLinhas("GO 4 25 2 -25 152 0", "GO 4 80 2 0 152 0", "GO 4 62 2 38 642 0");
   }

   @Test
   public void velocidadeEAjustes() throws IOException {
      robot.setSpeed(150);
      robot.ajustarVME(-3);
      robot.ajustarVMD(5);
      robot.reta(10);
      robot.setSpeed(10);
      robot.curvarDireita(2, 90);
      // Speed 150 gives 97 and 105, which matches a cap of 100 with -3 on motor 4 and +5 on motor
      // 2.
      assertLinhas("GO 4 97 2 105 205 0", "GO 4 10 2 -10 152 0");
   }

   @Test
   public void configurarSensores() throws IOException {
      robot.setSensorTouch(0);
      robot.setSensorLight(1);
      robot.setSensorSound(2);
      robot.setSensorLowspeed(3);
      assertLinhas("SET_SENSOR_TOUCH 0", "SET_SENSOR_LIGHT 1", "SET_SENSOR_SOUND 2", "SET_SENSOR_LOWSPEED 3");
   }

   @Test
   public void lerSensor() throws IOException {
      assertEquals(57, robot.sensor(1));
      assertLinhas("READ_SENSOR 1");
   }

   @Test
   public void lerSensorUS() throws IOException {
      assertEquals(120, robot.sensorUS(3));
      assertLinhas("READ_SENSOR_US 3");
   }

   @Test
   public void ligarMotor() throws IOException {
      robot.onFwd(1, 75);
      assertLinhas("ON_FWD 1 75");
   }
}
