import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

/**
 * Lado do PC do programa interpretador que corre no NXT. Cada comando segue pela porta série da
 * ligação Bluetooth como uma mensagem de texto para a REMOTE_QUEUE do NXT: o código de
 * MY_NXTProtocolo seguido dos argumentos, em decimal e separados por um espaço.
 */
public class InterpretadorFSO implements MY_NXTProtocolo {

   private RandomAccessFile porta;

   /**
    * O modo "rw" criaria um ficheiro com um nome errado, por isso o dispositivo tem de existir.
    */
   protected boolean OpenNXTI(String device) {
      if (!new File(device).exists()) {
         return false;
      }
      try {
         porta = new RandomAccessFile(device, "rw");
         return true;
      } catch (IOException e) {
         return false;
      }
   }

   protected void CloseNXTI() {
      try {
         porta.close();
      } catch (IOException e) {
      }
   }

   protected void SetSensorTouchI(int p) {
      comando(SET_SENSOR_TOUCH, p);
   }

   protected void SetSensorLowspeedI(int p) {
      comando(SET_SENSOR_LOWSPEED, p);
   }

   protected void SetSensorLightI(int p) {
      comando(SET_SENSOR_LIGHT, p);
   }

   protected void SetSensorSoundI(int p) {
      comando(SET_SENSOR_SOUND, p);
   }

   protected void OnFwdI(int p, int velocidade) {
      comando(ON_FWD, p, velocidade);
   }

   protected void Go(int motor1, int velocidade1, int motor2, int velocidade2, int graus, boolean travar) {
      comando(GO, motor1, velocidade1, motor2, velocidade2, graus, travar ? 1 : 0);
   }

   protected int SensorI(int p) {
      return ler(READ_SENSOR, p);
   }

   protected int SensorUSI(int p) {
      return ler(READ_SENSOR_US, p);
   }

   private void comando(int codigo, int... argumentos) {
      try {
         enviar(codigo, argumentos);
      } catch (IOException e) {
      }
   }

   /**
    * MessageWrite sem resposta (0x80 0x09) para a REMOTE_QUEUE; o tamanho conta o zero final.
    */
   private void enviar(int codigo, int... argumentos) throws IOException {
      StringBuilder mensagem = new StringBuilder().append(codigo);
      for (int a : argumentos) {
         mensagem.append(' ').append(a);
      }
      byte[] texto = mensagem.toString().getBytes(StandardCharsets.US_ASCII);
      byte[] corpo = new byte[texto.length + 5];
      corpo[0] = (byte) 0x80;
      corpo[1] = 0x09;
      corpo[2] = REMOTE_QUEUE;
      corpo[3] = (byte) (texto.length + 1);
      System.arraycopy(texto, 0, corpo, 4, texto.length);
      pacote(corpo);
   }

   /**
    * Cada pacote Bluetooth leva à frente o seu comprimento em dois bytes, o menos significativo
    * primeiro.
    */
   private void pacote(byte[] corpo) throws IOException {
      porta.write(new byte[] {(byte) corpo.length, (byte) (corpo.length >> 8)});
      porta.write(corpo);
   }

   /**
    * Pede a leitura e vai buscar a resposta do NXT à LOCAL_QUEUE com MessageRead (0x00 0x13).
    * A resposta traz 0x02 0x13, o estado, a caixa, o tamanho e 59 bytes de mensagem; enquanto o
    * estado for QUEUE_EMPTY o NXT ainda não respondeu. Uma falha dá -1, como em RobotLego.
    */
   private int ler(int codigo, int p) {
      try {
         enviar(codigo, p);
         byte[] resposta = new byte[66];
         do {
            pacote(new byte[] {0x00, 0x13, LOCAL_QUEUE, LOCAL_QUEUE, 0x01});
            porta.readFully(resposta);
         } while ((resposta[4] & 0xFF) == QUEUE_EMPTY);
         if (resposta[4] != 0) {
            return -1;
         }
         return Integer.parseInt(new String(resposta, 7, resposta[6] - 1, StandardCharsets.US_ASCII));
      } catch (IOException e) {
         return -1;
      }
   }
}
